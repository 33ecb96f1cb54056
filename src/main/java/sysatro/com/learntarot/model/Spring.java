package sysatro.com.learntarot.model;

/**
 * Damped spring for Motion.advance: overshoot times stiffness pulls velocity back toward the
 * bounds, velocity moves position over the elapsed seconds, and damping scales velocity once per
 * step.
 */
public class Spring extends Motion{
    private float damping;
    private float stiffness;
    
    public Spring(float aDamping, float aStiffness)
    {
        damping = aDamping;
        stiffness = aStiffness;
    }
    
    @Override
    protected void integrate(int deltaMillis) {
        
        velocity += getOvershoot() * stiffness;
        
        position += velocity * deltaMillis / 1000.0f;
        velocity *= damping;
    }
    
}

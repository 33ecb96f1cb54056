/*
 * Base for one-dimensional animated motion. reset sets position, velocity and the start time. Each
 * later advance call passes the milliseconds since the previous call, capped at 50, to the
 * subclass's integrate and then records the new time. Bounds default to the full float range, and
 * isInRange reports when the motion has settled.
 */
package sysatro.com.learntarot.model;

public abstract class Motion {
    protected float position;
    protected float velocity;
    protected float maxBound = Float.MAX_VALUE;
    protected float minBound = -Float.MAX_VALUE;
    protected long lastTime = 0;
    
    public float getPosition() {
        return position;
    }
    
    public void setMaxBound(float maxBound) {
        this.maxBound = maxBound;
    }
    
    public void reset(float pos, float vel, long time) {
        velocity = vel;
        position = pos;
        lastTime = time;
    }
    
    protected abstract void integrate(int timeSinceLastFrame);
    
    public void advance(long time) {
        // A long gap is clamped, so a 200 ms pause is integrated as one 50 ms step.
        int deltaTime = (int)(time - lastTime);
        if (deltaTime > 50)
            deltaTime = 50;
        integrate(deltaTime);
        lastTime = time;
    }
        
    public boolean isInRange(float velEpsilon, float posEpsilon) {
        // Position may lie up to posEpsilon outside either bound and still count as settled, as
        // long as speed is below velEpsilon.
        return Math.abs(velocity) < velEpsilon &&
               position-posEpsilon < maxBound &&
               position+posEpsilon > minBound;
    }

    public float getVelocity() {
        return velocity;
    }

    public void setMinBound(float minBound) {
        this.minBound = minBound;
    }
    
    protected float getOvershoot() {
        // Positive when below minBound, negative above maxBound and 0 inside: position 110 with
        // maxBound 100 gives -10.
        float overshoot = 0;
        if (position > maxBound)
           overshoot = maxBound - position;
        else if (position < minBound)
           overshoot = minBound - position;
        
        return overshoot;  
    }
    
}

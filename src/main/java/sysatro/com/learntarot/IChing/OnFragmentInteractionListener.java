/*
 * Declares no methods; HexagramFragment only checks that its host activity implements it.
 */
package sysatro.com.learntarot.IChing;

public interface OnFragmentInteractionListener {

}

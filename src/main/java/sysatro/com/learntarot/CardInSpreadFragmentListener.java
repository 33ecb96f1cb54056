/*
 * Marker interface that a host activity must implement to attach a CardInSpreadFragment; it
 * declares no methods.
 */
package sysatro.com.learntarot;

public abstract interface CardInSpreadFragmentListener {

}

/*
 * Marker interface that a host activity must implement to attach a CardFragment; it declares no
 * methods.
 */
package sysatro.com.learntarot;

public abstract interface CardFragmentListener {

}

// Stand-in for Firebase components' com.google.firebase.components.ComponentContainer: what a component factory is given.
package com.google.firebase.components;

/**
 * Empty here, while Firebase's ComponentContainer lets a factory get its dependencies by class.
 */
public interface ComponentContainer {
}

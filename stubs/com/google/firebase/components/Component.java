// Stand-in for Firebase components' com.google.firebase.components.Component: a component a registrar declares.
package com.google.firebase.components;

/**
 * Has no members here, unlike Firebase's Component, which holds a component's interfaces,
 * dependencies and factory.
 */
public class Component {
}

// Stand-in written for this project: replaces the simulation runtime's ODE type, which no
// reachable registry serves.
package org.opensourcephysics.numerics;

/** A system of first order equations: its state and the rates of that state. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}

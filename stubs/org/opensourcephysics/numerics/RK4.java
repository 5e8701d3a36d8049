// Stand-in written for this project: replaces the simulation runtime's fourth-order solver,
// which no reachable registry serves.
package org.opensourcephysics.numerics;

/** The classic fourth-order Runge-Kutta method over the whole state of an ODE. */
public class RK4 {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] k1, k2, k3, k4, stage;

  public RK4(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    stage = new double[n];
  }

  public double getStepSize() { return stepSize; }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the state of the ODE by one step. */
  public void step() {
    // This step returns nothing, unlike the library's RK4, whose step returns the step size it
    // took.
    double[] state = ode.getState();
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < state.length; i++) stage[i] = state[i] + h / 2 * k1[i];
    ode.getRate(stage, k2);
    for (int i = 0; i < state.length; i++) stage[i] = state[i] + h / 2 * k2[i];
    ode.getRate(stage, k3);
    for (int i = 0; i < state.length; i++) stage[i] = state[i] + h * k3[i];
    ode.getRate(stage, k4);
    for (int i = 0; i < state.length; i++) state[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
  }
}

// Stand-in written for this project for the simulation runtime's plotting panel, which no
// reachable registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements in the window minimumX..maximumX by minimumY..maximumY, framed, with the
 * range marked at the edges; square keeps one unit the same length on both axes.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 15, TOP = 15, BOTTOM = 25;
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square = false;
  private final List<Element> elements = new ArrayList<>();

  public void addElement(Element element) { elements.add(element); }
  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setSquare(boolean square) { this.square = square; }
  public double[] getWindow() { return new double[] { minimumX, maximumX, minimumY, maximumY }; }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Point2D low = toPixel(minimumX, minimumY), high = toPixel(maximumX, maximumY);
    g2.setColor(Color.DARK_GRAY);
    g2.drawRect((int) low.getX(), (int) high.getY(), (int) (high.getX() - low.getX()), (int) (low.getY() - high.getY()));
    g2.drawString(String.format("%.4g", minimumX), (float) low.getX(), (float) low.getY() + 15);
    g2.drawString(String.format("%.4g", maximumX), (float) high.getX() - 40, (float) low.getY() + 15);
    g2.drawString(String.format("%.4g", minimumY), 2f, (float) low.getY());
    g2.drawString(String.format("%.4g", maximumY), 2f, (float) high.getY() + 10);
    g2.clipRect((int) low.getX(), (int) high.getY(), (int) (high.getX() - low.getX()) + 1, (int) (low.getY() - high.getY()) + 1);
    for (Element element : elements) if (element.isVisible()) element.draw(g2, this);
    g2.dispose();
  }

  /** The pixel of a point of the window. */
  public Point2D toPixel(double x, double y) {
    double width = Math.max(getWidth() - LEFT - RIGHT, 1), height = Math.max(getHeight() - TOP - BOTTOM, 1);
    double scaleX = width / (maximumX - minimumX), scaleY = height / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    double centreX = LEFT + width / 2, centreY = TOP + height / 2;
    return new Point2D.Double(centreX + (x - (minimumX + maximumX) / 2) * scaleX, centreY - (y - (minimumY + maximumY) / 2) * scaleY);
  }
}

// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.util;

/**
 * Unlike Bukkit's Vector, two vectors with equal coordinates are not equal here.
 */
public class Vector {
    private double x;
    private double y;
    private double z;

    public double getX() {
        return x;
    }

    public Vector setX(double x) {
        this.x = x;
        return this;
    }

    public double getY() {
        return y;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    public double getZ() {
        return z;
    }

    public Vector setZ(double z) {
        this.z = z;
        return this;
    }
}

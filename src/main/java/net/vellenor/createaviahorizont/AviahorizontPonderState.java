/*
 * Static roll and pitch offsets that Ponder scene instructions write and the renderer adds.
 */
package net.vellenor.createaviahorizont;

public class AviahorizontPonderState {
    public static float roll = 0f;   // крен
    public static float pitch = 0f;  // тангаж
}

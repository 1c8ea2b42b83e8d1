// Ponder stand-in.
package net.createmod.ponder.api.level;

public class PonderLevel extends net.minecraft.world.level.Level {}

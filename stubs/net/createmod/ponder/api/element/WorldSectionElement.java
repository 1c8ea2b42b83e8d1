// Ponder stand-in.
package net.createmod.ponder.api.element;

public interface WorldSectionElement {}

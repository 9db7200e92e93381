package app.handlers

/**
 * What a double tap on the player (DoubleTapCallback) needs beside the player's states: how far
 * one tap seeks, and the player's width, whose left half seeks back and right half forward.
 */
class PlayerActions(@JvmField val seekStepMs: Int, @JvmField val width: () -> Int)

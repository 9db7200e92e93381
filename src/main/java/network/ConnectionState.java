/*
 * Lists the three states that a network connection check can report.
 */
package network;

public enum ConnectionState {

    Checking,
    Unavailable,
    Available,
}

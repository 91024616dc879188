/*
 * Asks the main screen to show its first (home) tab.
 */
package com.belvifen.kqjr.event;

public class SelectHomeEvent {
}

/*
 * Posted after the user logs out.
 */
package com.belvifen.kqjr.event;

public class UserExitLoginEvent {
}

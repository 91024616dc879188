/*
 * Posted when a login request fails.
 */
package com.belvifen.kqjr.event;

public class NeedExitUserEvent {
}

/*
 * Posted after a login has stored the user and the token.
 */
package com.belvifen.kqjr.event;

public class UserLoginedEvent {
}

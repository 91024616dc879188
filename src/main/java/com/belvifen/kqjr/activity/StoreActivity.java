/*
 * The points store and daily sign-in page: the page of its "url" extra, shown as WebActivity
 * shows any page.
 */
package com.belvifen.kqjr.activity;

public class StoreActivity extends WebActivity {
}

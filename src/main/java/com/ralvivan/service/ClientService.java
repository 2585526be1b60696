/*
 * Contract for the two name-screen actions: confirming the entered names and clearing both input
 * fields.
 */
package com.ralvivan.service;

import android.app.Activity;
import android.widget.EditText;

import com.ralvivan.ui.InfoActivity;

public interface ClientService {
	public void sure(Activity currActivity,InfoActivity toActivity,EditText myname,EditText othername);
	public void reset(EditText myname,EditText othername);
}

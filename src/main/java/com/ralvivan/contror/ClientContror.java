/*
 * Lazily created singleton that forwards the main screen's reset and confirm actions to a
 * ClientService. It builds a new ClientServiceImpl on every call, so no service state carries over
 * between clicks.
 */
package com.ralvivan.contror;

import android.app.Activity;
import android.widget.EditText;

import com.ralvivan.service.ClientService;
import com.ralvivan.service.ClientServiceImpl;
import com.ralvivan.ui.InfoActivity;

public class ClientContror{
	private static ClientContror clientContror;
	private ClientContror() {}
	/**
	 * Synchronized so that two threads cannot both see null and each create their own instance.
	 */
	public static synchronized ClientContror getClientContror() {
		if (clientContror == null) {
			clientContror = new ClientContror();
		}
		return clientContror;
	}
	
	public void doReset(EditText myname,EditText othername){
		ClientService service = new ClientServiceImpl();
		service.reset(myname, othername);
	}
	
	public void doSure(Activity currActivity,InfoActivity toActivity,EditText myname,EditText othername){
		ClientService service = new ClientServiceImpl();
		service.sure(currActivity,toActivity,myname, othername);
	}
}

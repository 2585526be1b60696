/*
 * Entry screen where the user types two names. Reset clears both fields. Sure hands this activity,
 * a new InfoActivity and both fields to the ClientContror singleton. onCreate registers with
 * SysApplication, finds the views, and then attaches the listeners.
 */
package com.ralvivan.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvivan.contror.ClientContror;
import com.ralvivan.util.DialogUtil;
import com.ralvivan.util.SysApplication;

public class mainActivity extends Activity {

	private EditText myname;
	private EditText othername;
	private Button sure;
	private Button reset;
	private TextView info;
    /**
     * Ad slot id that InfoActivity passes to DomobAdView when it builds its banner.
     */
    public static final String PUBLISHER_ID = "YOUR_PUBLISHER_ID";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		//加入SysApplication的Activity列表
		SysApplication.getInstance().addActivity(this);
		// Runs before doListener because the listeners are set on the buttons that are found here.
		createActivity();
		doListener();		
	}
	private void doListener(){
		doReset();
		doSure();
	}
	private void doSure(){
		sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The EditText views themselves are passed, not their text, so the service reads
				// whatever is typed when sure is pressed.
				ClientContror.getClientContror().doSure(mainActivity.this,new InfoActivity(),myname, othername);
			}
		});
	}
	private void doReset(){
		// Clicking reset clears both name fields.
		reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClientContror.getClientContror().doReset(myname, othername);
			}
		});
	}
	private void createActivity(){
		myname = (EditText)findViewById(R.id.myname);
		othername = (EditText)findViewById(R.id.othername);
		sure = (Button)findViewById(R.id.sure);
		reset = (Button)findViewById(R.id.reset);
		info = (TextView)findViewById(R.id.info);
		//设置文字信息
		info.setText("你和你心仪的他(她)姓名笔画之差就是你们破译你们缘分的密码，赶快测一下吧，很准的哦！\n比如:张三(10)-李四(12)\n(注意：第一要用大名，小名、乳名和昵称不算数的，第二要一定用规范的汉字来测。)");
	}
	//当按下menu键时生成的菜单函数
		public boolean onCreateOptionsMenu(Menu menu) {
			menu.add(Menu.NONE, 0, 1,"退出");
			return super.onCreateOptionsMenu(menu);
		}
		public boolean onOptionsItemSelected(MenuItem item){
		/*
		 * 进行判断是关于何项的被点击
		 **/
		switch(item.getItemId()){		
		// Id 0 is the only item added in onCreateOptionsMenu.
		case 0:
			DialogUtil.confirmQuit(this);
			break;
		}
		return super.onOptionsItemSelected(item);
		}
}

/*
 * Result screen that shows two names and a result text taken from the launching intent's "values"
 * bundle, with a banner ad below them. onCreate registers the activity with SysApplication, then
 * createActivity binds and fills the views, then doListener wires the buttons. Back and the first
 * menu item both start mainActivity. Quit and the second menu item both open the shared exit
 * confirmation.
 */
package com.ralvivan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.ralvivan.util.DialogUtil;
import com.ralvivan.util.SysApplication;

public class InfoActivity extends Activity {
	public TextView mynameInfo;
	public TextView othernameInfo;
	public TextView yuanfenInfo;
	private Button backBtn;
	private Button quitBtn;

	// 添加广告条相关数据
	DomobAdView mAdview320x50;
	// 添加广告条容器
	LinearLayout mAdContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		//加入SysApplication的Activity列表
		SysApplication.getInstance().addActivity(this);
		// Must run before doListener, which sets listeners on backBtn and quitBtn, and those
		// buttons are only assigned here.
		createActivity();
		doListener();
	}

	private void doListener() {
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(InfoActivity.this, mainActivity.class);
				InfoActivity.this.startActivity(intent);
			}
		});
		quitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtil.confirmQuit(InfoActivity.this);
			}
		});
	}

	private void createActivity() {
		mAdContainer = (LinearLayout) findViewById(R.id.adlayout);
		// 创建
		mAdview320x50 = new DomobAdView(this, mainActivity.PUBLISHER_ID,
				"320x50"); // 第一个参数是访问上下文，第二个是你申请的広告位ＩＤ，第三个參數是广告条规格
		mynameInfo = (TextView) findViewById(R.id.mynameinfo);
		othernameInfo = (TextView) findViewById(R.id.othernameinfo);
		yuanfenInfo = (TextView) findViewById(R.id.yuanfeninfo);
		backBtn = (Button) findViewById(R.id.back);
		quitBtn = (Button) findViewById(R.id.quit);
		// Expects a bundle under "values" with the keys myStr, otherStr and yuanfen. If the intent
		// has no such bundle, bundle is null here.
		Bundle bundle = this.getIntent().getBundleExtra("values");
		mynameInfo.setText(bundle.getString("myStr"));
		othernameInfo.setText(bundle.getString("otherStr"));
		yuanfenInfo.setText(bundle.getString("yuanfen"));
		mAdContainer.addView(mAdview320x50);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 0, 1, "返回");
		menu.add(Menu.NONE, 1, 2, "退出");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids 0 and 1 match the items added in onCreateOptionsMenu, in the same order.
		switch (item.getItemId()) {
		case 0:
			Intent intent = new Intent();
			intent.setClass(InfoActivity.this, mainActivity.class);
			InfoActivity.this.startActivity(intent);
			break;
		case 1:
			DialogUtil.confirmQuit(InfoActivity.this);
			break;

		}
		return super.onOptionsItemSelected(item);
	}

}

/*
 * Checks the name form through its two buttons. score types two names and clicks 确定, and each test
 * then reads either the intent that the click started or the toast that it raised instead. A valid
 * pair leads to a result screen that shows each name with its stroke count, while a non-Chinese,
 * empty or too short name starts nothing.
 */
package com.ralvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralvivan.util.Utf8ToCn;

/** The name form's two buttons: 确定 scores the pair, 重置 clears it. */
@RunWith(RobolectricTestRunner.class)
public class NameFormTest {

	/** Types both names into the launched form, clicks 确定 and returns the intent it started. */
	static Intent score(Activity main, String myname, String othername) {
		((EditText) main.findViewById(R.id.myname)).setText(myname);
		((EditText) main.findViewById(R.id.othername)).setText(othername);
		main.findViewById(R.id.sure).performClick();
		// Returns null when the click started no activity, which is how the rejection tests see
		// that 确定 refused the input.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void sureOpensTheResultOfTheStrokeGap() throws Exception {
		Activity main = AppTest.launch();
		Intent intent = score(main, "张三", "李四");
		Activity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		assertEquals("张三(10)", AppTest.text(info, R.id.mynameinfo));
		assertEquals("李四(12)", AppTest.text(info, R.id.othernameinfo));
		// 李四 has 12 strokes and 张三 has 10, so the gap 12 − 10 = 2 selects the text that begins
		// with 二画. Only the first line is compared.
		assertEquals("二画：执子之手，与子携老", AppTest.text(info, R.id.yuanfeninfo).split("\n")[0]);

		intent = score(main, "丁一", "欧阳麟");
		assertEquals("亲，对不起额，还没有找到与您相匹配的缘分密码!",
				intent.getBundleExtra("values").getString("yuanfen"));
	}

	@Test
	public void sureRejectsNamesThatAreNotChinese() throws Exception {
		Activity main = AppTest.launch();
		// An empty name fails the same check as a Latin letter, because isChinese returns false
		// for a zero-length name.
		assertNull(score(main, "张a", "李四"));
		assertEquals("您输入的不是汉字", ShadowToast.getTextOfLatestToast());
		// Clears the recorded toast, so the second check cannot pass on the first toast's text.
		ShadowToast.reset();
		assertNull(score(main, "", "李四"));
		assertEquals("您输入的不是汉字", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sureRejectsANameOutsideTwoToSixCharacters() throws Exception {
		Activity main = AppTest.launch();
		assertNull(score(main, "张", "李四"));
		assertEquals("您输入的长度应该在2-6位", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void strokesCountFromTheFirstToTheLastCharacter() {
		// 啊 is GB2312 0xB0A1, table position 0, and 齄 is 0xF7FE, position (0xF7 − 0xB0) × 94 + 93
		// − 5 = 6762, the last of the 6763 bytes, so both ends of strokes.bin are read.
		assertEquals(10, Utf8ToCn.count("啊"));
		assertEquals(23, Utf8ToCn.count("齄"));
	}

	@Test
	public void resetClearsBothFields() throws Exception {
		Activity main = AppTest.launch();
		((EditText) main.findViewById(R.id.myname)).setText("张三");
		((EditText) main.findViewById(R.id.othername)).setText("李四");
		main.findViewById(R.id.reset).performClick();
		assertEquals("", AppTest.text(main, R.id.myname));
		assertEquals("", AppTest.text(main, R.id.othername));
		// No dialog appears, so reset clears the fields without asking first.
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}

/*
 * Tests CmnUi's dialog factories under Robolectric: the progress dialog's text and spinning image,
 * and the tip and ask dialogs' titles, button labels and the messages their buttons send. setUp
 * builds an activity and a main-looper Handler that records each message as a what-then-obj pair.
 * assertTaps clears that record, clicks a button and idles the looper. It then checks that exactly
 * one pair arrived, carrying the expected code and the dialog itself as obj.
 */
package com.gallabex.comobject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.gallabex.cmnobject.R;
import com.gallabex.comobject.bll.CmnObjectDefines;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmnUiTest {
	
	//对话框所在的activity
	private Activity mActivity = null;
	//handler收到的消息，what与obj
	private ArrayList<Object> mMessages = new ArrayList<Object>();
	//记录消息的handler
	private Handler mHandler = null;
	
	//创建activity与handler
	@Before
	public void setUp()
	{
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mHandler = new Handler(Looper.getMainLooper())
		{
			//记录消息
			@Override
			public void handleMessage(Message msg)
			{
				// what is boxed to Integer here, which lets assertEquals compare it with the
				// expected int code.
				mMessages.add(msg.what);
				mMessages.add(msg.obj);
			}
		};
	}
	
	//加载对话框显示文字，图片在旋转
	@Test
	public void progressDialogShowsTextAndTurningImage()
	{
		Dialog dialog = CmnUi.createProgressDialog(mActivity, "loading");
		dialog.show();
		// Idling the main looper runs posted work before the text and animation are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("loading", ((TextView)dialog.findViewById(R.id.progressbar_circle_text)).getText());
		Animation animation = dialog.findViewById(R.id.progressbar_circle_image).getAnimation();
		// A repeat count of INFINITE means the image keeps turning until the dialog goes away.
		assertEquals(Animation.INFINITE, animation.getRepeatCount());
		assertTrue(animation.hasStarted());
	}
	
	//提示对话框的确定键发出17，obj为对话框
	@Test
	public void tipDialogOkReachesHandler()
	{
		Dialog dialog = CmnUi.createNormalTipDialog(mActivity, mHandler, "tip");
		dialog.show();
		assertEquals("tip", ((TextView)dialog.findViewById(R.id.dialog_normal_tip_title_textview)).getText());
		assertEquals("确定", ((Button)dialog.findViewById(R.id.dialog_normal_tip_ok_button)).getText());
		assertTaps(dialog, R.id.dialog_normal_tip_ok_button, CmnObjectDefines.Handler_DialogOkButtonClicked);
	}
	
	//询问对话框默认标签与指定标签，确定发出17，取消发出18
	@Test
	public void askDialogsSendOkAndCancel()
	{
		Dialog dialog = CmnUi.createNormalAskDialog(mActivity, mHandler, "ask");
		// The five-argument overload sets custom button labels; the three-argument one falls back
		// to 确定 and 取消, as labels row 0 expects.
		Dialog labelled = CmnUi.createNormalAskDialog(mActivity, mHandler, "ask", "Yes", "No");
		String[][] labels = {{"确定", "取消"}, {"Yes", "No"}};
		Dialog[] dialogs = {dialog, labelled};
		for (int i = 0; i < 2; i++) {
			dialogs[i].show();
			assertEquals("ask", ((TextView)dialogs[i].findViewById(R.id.dialog_normal_ask_title_textview)).getText());
			assertEquals(labels[i][0], ((Button)dialogs[i].findViewById(R.id.dialog_normal_ask_ok_button)).getText());
			assertEquals(labels[i][1], ((Button)dialogs[i].findViewById(R.id.dialog_normal_ask_cancle_button)).getText());
			assertTaps(dialogs[i], R.id.dialog_normal_ask_ok_button, CmnObjectDefines.Handler_DialogOkButtonClicked);
			assertTaps(dialogs[i], R.id.dialog_normal_ask_cancle_button, CmnObjectDefines.Handler_DialogCancleButtonClicked);
		}
	}
	
	//点击按钮，handler收到给定what，obj为该对话框
	private void assertTaps(Dialog dialog, int buttonId, int what)
	{
		// The record is cleared so each tap is judged only by the messages it causes, even when
		// one dialog is tapped twice.
		mMessages.clear();
		dialog.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly two entries means the click sent one message, not none and not a duplicate.
		assertEquals(2, mMessages.size());
		assertEquals(what, mMessages.get(0));
		// assertSame checks identity, so obj must be this very dialog, not just an equal one.
		assertSame(dialog, mMessages.get(1));
	}
}

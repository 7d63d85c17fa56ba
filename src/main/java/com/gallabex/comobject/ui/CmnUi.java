/*
 * Builds three kinds of custom Dialog in the customdialog style: a non-cancelable loading dialog
 * with a spinning image and a message, a tip dialog with one OK button, and an ask dialog with OK
 * and cancel buttons that can be relabeled. The buttons only post a Message to the caller's
 * Handler, with what set to a CmnObjectDefines code and obj set to the dialog, so the Handler
 * decides what happens next, including dismissing it. None of the methods shows its dialog; the
 * caller calls show().
 */
package com.gallabex.comobject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallabex.cmnobject.R;
import com.gallabex.comobject.bll.CmnObjectDefines;

/**
 * All members are static factories, and the class holds no state.
 */
public class CmnUi {
	
	//创建旋转球式加载对话框
	static public Dialog createProgressDialog(Activity activity, String msg){
		// The activity supplies the inflater, the animation and the dialog's context.
		LayoutInflater inflater = LayoutInflater.from(activity);
		//获得自定义的对话框布局
		View v = inflater.inflate(R.layout.dialog_progresss_circle, null);
		//获取对话框布局
		LinearLayout layout = (LinearLayout)v.findViewById(R.id.progressbar_circle_layout);
		//获取旋转球图片的ImageView
		ImageView circleImage = (ImageView)v.findViewById(R.id.progressbar_circle_image);
		//获取对话框文字
		TextView tipTextView = (TextView)v.findViewById(R.id.progressbar_circle_text);
		
		//加载动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
        //使用ImageView显示动画
        circleImage.startAnimation(rotateAnimation);
        //填入文字
        tipTextView.setText(msg);
        //创建自定义对话框
        Dialog loadingDialog = new Dialog(activity, R.style.customdialog);
        //设置自定义对话框不能用返回键取消
        loadingDialog.setCancelable(false);
        //设置自定义对话框的布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
        //得到窗口管理器
        WindowManager manager = activity.getWindowManager();
        //得到Display
        Display display = manager.getDefaultDisplay();
        //得到窗口的参数
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        //设置透明度
        params.alpha=0.5f;
        //给窗口设置参数
        loadingDialog.getWindow().setAttributes(params);
        
        // Alpha 0.5 makes the whole dialog window half transparent, and setCancelable(false) means
        // the back key cannot close it, so the caller must dismiss it when loading ends.
        return loadingDialog;
	}
	
	//创建普通提示对话框
	static public Dialog createNormalTipDialog(Context context, final Handler handler, String msg){
		//创建自定义对话框
		final Dialog dialog = new Dialog(context, R.style.customdialog);
		//得到布局加载器
		LayoutInflater inflater = LayoutInflater.from(context);
		//获得自定义的对话框布局
		RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.dialog_normal_tip, null);
		//获取标题文字TextView
		TextView textView = (TextView)layout.findViewById(R.id.dialog_normal_tip_title_textview);
		//填入文字
		textView.setText(msg);
		//获取确定按钮
		Button okButton = (Button)layout.findViewById(R.id.dialog_normal_tip_ok_button);
		//设置确定按钮的回调处理
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			//被按下
			public void onClick(View arg0) {	
				//发出消息：对话框确定键被点击
				Message msg = new Message();
				// The message is queued to the handler's thread; handler is first used only at
				// click time, so a null handler fails then with NullPointerException, not when the
				// dialog is created.
				msg.what = CmnObjectDefines.Handler_DialogOkButtonClicked;
				// Passing the dialog itself lets the handler dismiss the right one; the button
				// does not close the dialog, and because it is non-cancelable the back key cannot
				// either.
				msg.obj = dialog;
				
				//准备完毕，发出该消息
				handler.sendMessage(msg);
			}
		});

        //设置自定义对话框不能用返回键取消
        dialog.setCancelable(false);
        //设置自定义对话框的布局
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        
        // The WRAP_CONTENT content params just above size this window to the tip layout instead of
        // filling the screen like the loading dialog.
        return dialog;
	}
	
	//创建普通询问对话框默认为“确定”、“取消”
	static public Dialog createNormalAskDialog(Context context, final Handler handler, String msg){
		//创建自定义对话框
		final Dialog dialog = new Dialog(context, R.style.customdialog);
		//得到布局加载器
		LayoutInflater inflater = LayoutInflater.from(context);
		//获得自定义的对话框布局
		RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.dialog_normal_ask, null);
		//获取标题文字TextView
		TextView textView = (TextView)layout.findViewById(R.id.dialog_normal_ask_title_textview);
		//填入文字
		textView.setText(msg);
		//获取取消、确定按钮
		Button cancleButton = (Button)layout.findViewById(R.id.dialog_normal_ask_cancle_button);
		// Both buttons come from the same dialog_normal_ask layout that the relabeling overload
		// below uses, so the ids must stay in step.
		Button okButton = (Button)layout.findViewById(R.id.dialog_normal_ask_ok_button);
		//设置取消按钮的回调处理
		cancleButton.setOnClickListener(new android.view.View.OnClickListener() {
			//被按下
			public void onClick(View arg0) {
				//发出消息：对话框取消键被点击
				Message msg = new Message();
				// Cancel posts Handler_DialogCancleButtonClicked (18) and OK posts
				// Handler_DialogOkButtonClicked (17), and both carry the dialog in obj.
				msg.what = CmnObjectDefines.Handler_DialogCancleButtonClicked;
				msg.obj = dialog;
				
				//准备完毕，发出该消息
				handler.sendMessage(msg);
			}
		});
		//设置确定按钮的回调处理
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			//被按下
			public void onClick(View arg0) {
				//发出消息：对话框确定键被点击
				Message msg = new Message();
				// The two listeners differ only in msg.what, so a handler that switches on what
				// must handle both 17 and 18 for this dialog.
				msg.what = CmnObjectDefines.Handler_DialogOkButtonClicked;
				msg.obj = dialog;
				
				//准备完毕，发出该消息
				handler.sendMessage(msg);
			}
		});

        //设置自定义对话框不能用返回键取消
        dialog.setCancelable(false);
        //设置自定义对话框的布局
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        
        return dialog;
	}
	
	//创建普通询问对话框手动指定“确定”、“取消”
	static public Dialog createNormalAskDialog(Context context, final Handler handler, String msg, String acceptTip, String rejectTip){
		//创建自定义对话框
		final Dialog dialog = new Dialog(context, R.style.customdialog);
		//得到布局加载器
		LayoutInflater inflater = LayoutInflater.from(context);
		//获得自定义的对话框布局
		RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.dialog_normal_ask, null);
		//获取标题文字TextView
		TextView textView = (TextView)layout.findViewById(R.id.dialog_normal_ask_title_textview);
		//填入文字
		textView.setText(msg);
		//获取取消、确定按钮
		Button cancleButton = (Button)layout.findViewById(R.id.dialog_normal_ask_cancle_button);
		Button okButton = (Button)layout.findViewById(R.id.dialog_normal_ask_ok_button);
		//修改显示
		okButton.setText(acceptTip);
		// acceptTip goes on the OK button and rejectTip on the cancel button; only the labels
		// change, so the handler gets the same codes as with the default-label overload.
		cancleButton.setText(rejectTip);
		//设置取消按钮的回调处理
		cancleButton.setOnClickListener(new android.view.View.OnClickListener() {
			//被按下
			public void onClick(View arg0) {
				//发出消息：对话框取消键被点击
				Message msg = new Message();
				// Example: with acceptTip "Delete" and rejectTip "Keep", tapping Keep delivers
				// what 18 and tapping Delete delivers what 17, each with obj set to this dialog.
				msg.what = CmnObjectDefines.Handler_DialogCancleButtonClicked;
				msg.obj = dialog;
				
				//准备完毕，发出该消息
				handler.sendMessage(msg);
			}
		});
		//设置确定按钮的回调处理
		okButton.setOnClickListener(new android.view.View.OnClickListener() {
			//被按下
			public void onClick(View arg0) {
				//发出消息：对话框确定键被点击
				Message msg = new Message();
				msg.what = CmnObjectDefines.Handler_DialogOkButtonClicked;
				msg.obj = dialog;
				
				//准备完毕，发出该消息
				handler.sendMessage(msg);
			}
		});

        //设置自定义对话框不能用返回键取消
        dialog.setCancelable(false);
        //设置自定义对话框的布局
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        
        return dialog;
	}
}

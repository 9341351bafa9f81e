/*
 * Shows a swipeable full-screen gallery of photos and saves the one on screen into the external
 * Pictures directory. initData reads the start index and one of two serializable lists from the
 * intent, then builds the banner through the matching set*ImageView method. The download button
 * leads through checkPermission to download, which starts a DownLoadTask thread. That thread
 * reports progress to the Handler wired to handleMessage, which asks the media scanner to index
 * the saved file. The shared fields position, tag, file and filepath carry state between these
 * steps.
 */
package com.zalterix.guoshi.view.activity.live;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.britevo.mvvm.BaseMvvmActivity;
import com.youth.banner.listener.OnPageChangeListener;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.PhotoBannerAdapter;
import com.zalterix.guoshi.adapter.PhotoCorrectBannerAdapter;
import com.zalterix.guoshi.common.FileDownloadThread;
import com.zalterix.guoshi.databinding.PhotoDetailActivityBinding;
import com.zalterix.guoshi.entity.LiveDataBackResult;
import com.zalterix.guoshi.viewmodel.live.PhotoDetailViewModel;
import com.zalterix.util.GLog;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class PhotoDetailActivity extends BaseMvvmActivity<PhotoDetailActivityBinding, PhotoDetailViewModel> implements Handler.Callback {
	private static final String TAG = "PhotoDetailActivity";


	/**
	 * Filled only when the intent carries "photo_list"; each element's url field is what gets
	 * downloaded.
	 */
	List<LiveDataBackResult.FileUrlLtBean> mFileUrlLt;
	/**
	 * Filled only when the intent carries "correct_photo_list"; each entry is itself the URL to
	 * download.
	 */
	List<String> mCorrectImageList;
	/**
	 * Index of the photo on screen: it starts from the "position" extra (default 0), is
	 * overwritten by the page listeners, and indexes the active list in checkPermission.
	 */
	int position;

	/**
	 * 1 means mCorrectImageList is in use and 2 means mFileUrlLt; it stays 0 when the intent has
	 * neither extra, and then the download button fetches nothing.
	 */
	private int tag;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.photo_detail_activity;
	}

	@Override
	public int initVariableId() {
		return 2;
	}


	@Override
	public void initData() {
		super.initData();
		binding.closeIv.setOnClickListener(view -> finishAnimActivity());
		binding.downloadIv.setOnClickListener(view-> checkPermission());
		mHandler = new Handler(this);
		position = getIntent().getIntExtra("position", 0);
		binding.banner.addBannerLifecycleObserver(this);
		// When both extras are present, "correct_photo_list" wins, because it is checked first.
		if (getIntent().hasExtra("correct_photo_list")){
			tag = 1;
			mCorrectImageList = (List) getIntent().getSerializableExtra("correct_photo_list");
			setCorrectImageView();
		}else if (getIntent().hasExtra("photo_list")){
			tag = 2;
			mFileUrlLt = (List) getIntent().getSerializableExtra("photo_list");
			setImageView();
		}
	}

	private void checkPermission() {
		// With both storage permissions already held, the download starts at once; otherwise it
		// starts from permissionGranted after the user agrees.
		if (PermissionsUtil.hasPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			if(tag == 1){
				download(mCorrectImageList.get(position),Environment.getExternalStorageDirectory());
			}else if(tag == 2){
				download(mFileUrlLt.get(position).url,Environment.getExternalStorageDirectory());
			}
		}else {
			PermissionsUtil.requestPermission(this, new PermissionListener() {
				@Override
				public void permissionGranted(String[] permissions) {
					if(tag == 1){
						download(mCorrectImageList.get(position),Environment.getExternalStorageDirectory());
					}else if(tag == 2){
						download(mFileUrlLt.get(position).url,Environment.getExternalStorageDirectory());
					}
				}

				@Override
				public void permissionDenied(String[] permission) {
					toast("请打开用户权限！");
				}
			}, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

	}


	private void setCorrectImageView() {
		if (mCorrectImageList != null && mCorrectImageList.size() > 0){
			// The counter is one-based, so index 0 in a list of 5 reads "1 / 5"; an empty or null
			// list leaves the text unchanged.
			binding.numberTv.setText(position + 1 + " / "+mCorrectImageList.size());
		}
		// The banner receives the start as position + 1, while onPageSelected writes the
		// callback's index straight back into position, which later indexes the list.
		binding.banner.setStartPosition(position + 1);
		binding.banner.setAdapter(new PhotoCorrectBannerAdapter(this, mCorrectImageList));
		binding.banner.isAutoLoop(false);//设置是否自动轮播（不设置则默认自动）
		binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


			}

			@Override
			public void onPageSelected(int position) {
				GLog.e(TAG, "onPageSelected:" + position);
				// Storing the selected index here is what makes the download button save the photo
				// currently on screen rather than the one first opened.
				PhotoDetailActivity.this.position = position;
				if (mCorrectImageList != null && mCorrectImageList.size() > 0){
					binding.numberTv.setText(position + 1 + " / "+mCorrectImageList.size());
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void setImageView() {
		if (mFileUrlLt != null && mFileUrlLt.size() > 0){
			binding.numberTv.setText(position + 1 + " / "+mFileUrlLt.size());
		}
		binding.banner.setStartPosition(position + 1);
		binding.banner.setAdapter(new PhotoBannerAdapter(this, mFileUrlLt));
		binding.banner.isAutoLoop(false);//设置是否自动轮播（不设置则默认自动）
		binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


			}

			@Override
			public void onPageSelected(int position) {
				GLog.e(TAG, "onPageSelected:" + position);
				PhotoDetailActivity.this.position = position;
				if (mFileUrlLt != null && mFileUrlLt.size() > 0){
					binding.numberTv.setText(position + 1 + " / "+mFileUrlLt.size());
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		//结束轮播
		binding.banner.stop();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		//销毁轮播
		binding.banner.destroy();

	}


	/**
	 * 分块多线程下载文件
	 */
	private class DownLoadTask extends Thread {
		private String downloadUrl;//下载链接地址
		private int threadNum;//开启的线程数
		private String filePath;//保存文件的路径地址
		private int blockSize;//每一个线程负责下载的长度

		private DownLoadTask(String downloadUrl, int threadNum, String filePath) {
			this.downloadUrl = downloadUrl;
			this.threadNum = threadNum;
			this.filePath = filePath;
		}

		/**
		 * Reads the content length and splits it into blockSize chunks, one FileDownloadThread per
		 * chunk numbered from 1. It then polls every 50 ms, summing the threads' progress and
		 * posting it to mHandler until every thread reports completion.
		 */
		public void run() {
			FileDownloadThread[] threads = new FileDownloadThread[threadNum];
			try {
				URL url = new URL(downloadUrl);
				URLConnection conn = url.openConnection();
				int contentLength = conn.getContentLength();
				// A missing or zero length gives no usable block size, so the task ends without
				// starting threads or posting any message.
				if (contentLength <= 0){
					System.out.println("读取文件失败");
					return;
				}
				// This is the ceiling of contentLength / threadNum, so the blocks cover the whole
				// file: a length of 10 over 3 threads gives 10 % 3 = 1, so 3 + 1 = 4. With the
				// single thread used by download, the one block is the whole length.
				blockSize = contentLength % threadNum == 0 ? contentLength / threadNum: contentLength / threadNum + 1;
				File file = new File(filePath);
				/*开启线程，让每个线程下载自己的一块文件*/
				for (int i = 0; i < threadNum; i++) {
					threads[i] = new FileDownloadThread(url,file,blockSize,(i + 1));
					threads[i].setName("Thread:" + i);
					threads[i].start();
				}
				boolean isfinish = false;
				int downSize = 0;
				/*一直询问是否下载完毕*/
				while (!isfinish) {
					isfinish = true;
					//当前所有线程的下载总量
					downSize = 0;
					for (int i = 0; i < threadNum; i++) {
						// downSize is reset on each pass, so it holds the summed progress of this
						// poll, not a running total.
						downSize += threads[i].getDownloadLength();
						if (!threads[i].isCompleted()) {
							isfinish = false;
						}
					}
					//通知handler下载进度
					Message msg = Message.obtain();
					msg.what = DOWNLOAD_MESS1;
					msg.getData().putInt("size",downSize);
					mHandler.sendMessage(msg);
					Thread.sleep(50);// 休息50毫秒后再判断

					// The finish message is delayed 2 s and is posted on every pass where the sum
					// equals the reported length, so more than one can be queued before all
					// threads report completion.
					if(downSize == contentLength){
						Message finishMsg = Message.obtain();
						finishMsg.what = DOWNLOAD_MESS2;
						mHandler.sendMessageDelayed(finishMsg,2000);
					}
				}

			} catch (IOException | InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 下载回掉
	 */
	private Handler mHandler;

	private final int DOWNLOAD_MESS1 = 1;

	private final int DOWNLOAD_MESS2 = 2;

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			// Progress messages are received but change nothing on screen.
			case DOWNLOAD_MESS1:
				break;
			case DOWNLOAD_MESS2:
				// This uses the field filepath, which download() set to the saved file itself.
				Uri data = Uri.fromFile(new File(filepath));
				Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", data);
				sendBroadcast(intent);//通知媒体库扫描，使相册能找到保存的图片
				Toast.makeText(this, "下载完成！", Toast.LENGTH_SHORT).show();
				break;
		}
		// Returning false lets the Handler's own handleMessage run as well after this callback.
		return false;
	}

	/**
	 * Holds the target directory, and filepath holds the full path of the last file whose download
	 * started; handleMessage reads filepath when a download finishes.
	 */
	File file;
	String filepath;
	/**
	 * 下载文件
	 */
	private void download(String downLoadUrl,File file){
		GLog.e(TAG,"download   path:"+downLoadUrl);
		// An empty or null URL returns before any directory or thread is created, with no toast.
		if (TextUtils.isEmpty(downLoadUrl)){
			return;
		}
		//在手机存储空间的图片目录下保存下载的文件
		File fi = new File(Environment.getExternalStorageDirectory() + File.separator +  Environment.DIRECTORY_PICTURES);
		String path = fi.getPath() +File.separator;
		// The File argument is replaced here, so the target is always the external Pictures
		// directory, whatever the caller passes.
		file = new File(path);
		this.file = file;
		if (!file.exists()){//判断文件夹是否存在,不存在就创建出来
			file.mkdir();
		}
		// The file name is the last piece after splitting the URL on the listed separator
		// characters, so a URL ending in "/a/b.jpg" is saved as "b.jpg".
		String[] str = downLoadUrl.split("[/ :  - _ # %]");
		filepath =path + str[str.length-1];
		GLog.e(TAG,"download file  path:"+filepath);
		// A single thread downloads the whole file, and download returns without waiting for it.
		new DownLoadTask(downLoadUrl,1,filepath).start();
	}
}

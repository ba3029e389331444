package com.dalmevio.rentagent.ui.listener;

/**
 * Reports upload progress per house batch. In both callbacks, position identifies the batch.
 */
public interface PhotoCountChangeListener {
	/**
	 * <P>photoFailChangeListener</p>
	 *
	 * @param count 退出的数量
	 * @param position 退出的是哪一个房屋批次
     */
	public void photoFailChangeListener(int count,int position);
	/**
	 *
	 * <P>photoCountChangeListener</p>
	 *
	 * @param count 当前已上传的数量
	 * @param totalCount 当前所需要上传图片的总数
	 * @param position 当前需要上传哪一个房屋批次
     */
	public void photoCountChangeListener(int count,int totalCount,int position);
}

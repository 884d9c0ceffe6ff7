package com.melverio.duizhang.view;

/**
 * 滑动列表监听器
 */
public interface SwipeListViewListener {


	/**
	 * 点击后视图
	 *
	 * @param position 项目下标
	 */
	void onClickBackView(int position);

	/**
	 * 点击前视图
	 *
	 * @param position 项目下标
	 */
	void onClickFrontView(int position);

	/**
	 * 项目已关闭
	 *
	 * @param position    项目下标
	 * @param fromRight 关闭的标志
	 */
	void onClosed(int position, boolean fromRight);

	/**
	 * 项目已打开
	 *
	 * @param position    项目下标
	 * @param toRight 打开的标志
	 */
	void onOpened(int position, boolean toRight);

	/**
	 * 删除项目
	 *
	 * @param reverseSortedPositions 要删除的项目下标
	 */
	void onDismiss(int[] reverseSortedPositions);

	/**
	 * 开始打开
	 *
	 * @param position 项目下标
	 */
	void onStartOpen(int position, int action, boolean right);

	/**
	 * 开始关闭
	 *
	 * @param position 项目下标
	 */
	void onStartClose(int position, boolean right);

	/**
	 * 列表发生变化
	 */
	void onListChanged();

	/**
	 * 项目移动
	 *
	 * @param position 项目下标
	 * @param x        滑动量X
	 */
	void onMove(int position, float x);

	/**
	 * 更改滑动模式
	 *
	 * @param position 项目下标
	 */
	int onChangeSwipeMode(int position);

	/**
	 * 第一个项目显示时调用
	 */
	void onFirstListItem();

	/**
	 * 最后一个项目显示时调用
	 */
	void onLastListItem();

	/**
	 * 开始选择
	 */
	void onChoiceStarted();

	/**
	 * 选择结束
	 */
	void onChoiceEnded();

	/**
	 * 选择状态改变
	 *
	 * @param position 选中的项目
	 * @param selected 项目的选择状态
	 */
	void onChoiceChanged(int position, boolean selected);

}

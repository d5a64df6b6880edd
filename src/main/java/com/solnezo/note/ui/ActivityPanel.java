/*
 * Gives an activity-hosted panel a managed view. attach inflates the subclass's layout, passes it
 * to onViewCreated for wiring, and adds it to the container looked up by id. detach runs onDetach,
 * removes the view from its parent and drops both view and activity. Calls that touch the view do
 * nothing before attach.
 */
package com.solnezo.note.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 依托于Activity的碎片视图。封装了对自身视图的生命周期管控。
 * 
 */
public abstract class ActivityPanel {
	private Activity activity = null;
	private View view = null;

	/**
	 * 公共面板
	 * 
	 * @param activity
	 *            宿主Activity上下文
	 */
	public ActivityPanel(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 获得上下文
	 */
	public final Context getContext() {
		return activity;
	}

	/**
	 * 设置视图的可见性
	 */
	public final void setVisibility(int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	/**
	 * 响应视图被创建
	 * 
	 * @param view
	 *            公共视图
	 */
	protected abstract void onViewCreated(View view);

	/**
	 * 获得响应的视图
	 */
	public final View getView() {
		return view;
	}

	/**
	 * 附着到父容器中
	 */
	public final void attach() {
		// With a null root, the layout's own root layout attributes are not applied, and addView
		// then gives the view the container's default parameters.
		view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
		onViewCreated(view);
		ViewGroup container = findContainer();
		// If no container matches, the view is only created, and the caller may add it somewhere
		// else.
		if (container != null) {
			container.addView(view);
		}
	}

	/**
	 * 从父类卸载
	 */
	public final void detach() {
		// The hook runs while view and activity are still set; once they are cleared, getContext
		// returns null and attach can no longer find a container.
		onDetach();

		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		view = null;
		activity = null;
	}

	/**
	 * 获得要挂接的容器
	 * 
	 * @return 根据containerId返回需要附着的容器
	 */
	public final ViewGroup findContainer() {
		return activity.findViewById(getContainerId());
	}

	/**
	 * 获得要响应的父容器
	 * 
	 * @return 响应父容器的资源ID
	 */
	protected abstract int getContainerId();

	/**
	 * 获得视图Layout
	 * 
	 * @return 响应视图Layout的资源ID
	 */
	protected abstract int getLayoutId();

	/**
	 * 当对象从上下文获得卸载后的回调
	 * 
	 */
	protected abstract void onDetach();
}

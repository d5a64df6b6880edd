package com.solnezo.note.ui;

/**
 * 数据列表状态处理接口
 * 
 */
public interface ListState {

}

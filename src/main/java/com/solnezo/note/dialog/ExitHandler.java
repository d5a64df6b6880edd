package com.solnezo.note.dialog;

/**
 * 終了時のハンドラ
 */
public interface ExitHandler
{
}

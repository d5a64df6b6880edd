/*
 * Orders File objects with directories before files, then by full path ignoring case; any other
 * argument type fails the cast.
 */
package com.solnezo.util;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<Object>
{
	@Override
	public final int compare(final Object a, final Object b)
	{
		final File fileA = (File) a;
		final File fileB = (File) b;
		int result;

		final boolean dirA = fileA.isDirectory();
		final boolean dirB = fileB.isDirectory();

		if (dirA == dirB)
		{
			result = fileA.getPath().toLowerCase().compareTo(fileB.getPath().toLowerCase());
		}
		else
		{
			// For example, directory /z sorts before file /a.
			result = dirA ? -1 : 1;
		}

		return result;
	}

}

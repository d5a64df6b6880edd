/*
 * Turns a size into text by dividing by 1024, at most five times, while the value exceeds 900. It
 * then prints 2, 1 or 0 decimals for values under 1, under 10 or above, followed by the unit.
 */
package com.solnezo.util;

public final class SizeFormatter
{
	public static final String format(final long size)
	{
		String result;

		try
		{
			int index = 0;
			final String[] units = { "Byte", "KB", "MB", "GB", "TB", "PB" };
			float calculated = size;

			if (calculated > 900)
			{
				index++;
				calculated /= 1024;
			}

			if (calculated > 900)
			{
				index++;
				calculated /= 1024;
			}

			if (calculated > 900)
			{
				index++;
				calculated /= 1024;
			}

			if (calculated > 900)
			{
				index++;
				calculated /= 1024;
			}

			if (calculated > 900)
			{
				index++;
				calculated /= 1024;
			}

			String size_str = null;

			if (calculated < 1)
			{
				size_str = String.format("%.2f", calculated);
			}
			else if (calculated < 10)
			{
				size_str = String.format("%.1f", calculated);
			}
			else
			{
				size_str = String.format("%.0f", calculated);
			}

			// For example, 1,500,000 becomes 1464.8 then 1.43, giving 1.4MB; 950 becomes 0.93KB.
			result = size_str + units[index];
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
			result = null;
		}

		return result;
	}

}

/*
 * Holds two arrays of attribute ids, each with index constants giving an attribute's position, so
 * GifView_loopCount selects GifView[1].
 */
package gif.ids;

public final class GifResourceIds {

	public static final int[] GifTextureView = {0x7f020096, 0x7f0200a6};
	public static final int GifTextureView_gifSource = 0;
	public static final int GifTextureView_isOpaque = 1;

	public static final int[] GifView = {0x7f020094, 0x7f0200f5};
	public static final int GifView_freezesAnimation = 0;
	public static final int GifView_loopCount = 1;
}

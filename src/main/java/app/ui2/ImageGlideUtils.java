package app.ui2;

import com.vallatia.amlakplus.model.Image;

public final class ImageGlideUtils {

	/**
	 * Requests image.getSrc() through the given manager; a null image throws.
	 */
	public static g3.a_2 buildImageRequest(Image image, com.bumptech.glide.i_2 requestManager) {
		return requestManager.e(image.getSrc()).b();
	}
}

/*
 * Builds a Glide request that loads the image's URL center-cropped and leaves the target to the
 * caller.
 */
package app.ui2;

import com.vallatia.amlakplus.model.Image;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public final class ImageGlideUtils {

	public static RequestBuilder buildImageRequest(Image image, RequestManager requestManager) {
		return requestManager.load(image.getUrl()).centerCrop();
	}
}

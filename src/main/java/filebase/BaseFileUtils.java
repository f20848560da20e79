package filebase;

/**
 * Base of fileutil.FileUtils, whose helpers are all static; it adds nothing of its own.
 */
public class BaseFileUtils {
}

/*
 * Copies a token and an EstateFilter into one shared FileDataSource whenever the paging library
 * calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.FileDataSource;
import app.model2.EstateFilter;
import com.vallatia.amlakplus.model.File;

/**
 * Source factory of the estate file lists (FileingViewModel): filterQuery is the token. It holds
 * the one source the view model is given and returns that same source from every create(), after
 * copying the screen's parameters onto it, so the parameters must be set before the paged list is
 * built. source also lets the screens observe the source's status.
 */
public class FileDataSourceFactory extends DataSource.Factory<Integer, File> {

    public FileDataSource source;
    public String filterQuery;
    public EstateFilter filters;

    public FileDataSourceFactory(FileDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, File> create() {
        source.token = filterQuery;
        // The source gets the same EstateFilter object, not a copy, so later edits to it are
        // visible through source.filterData; a null filter is passed on unchanged.
        source.filterData = filters;
        return source;
    }
}

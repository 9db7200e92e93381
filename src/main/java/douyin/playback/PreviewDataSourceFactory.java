/*
 * Media3 factory that gives each request a new PreviewDataSource reading through the shared
 * PlaybackCache.manager, with upstreamFactory kept for the network fallback.
 */
package douyin.playback;

public final class PreviewDataSourceFactory implements androidx.media3.datasource.DataSource.Factory {
    public final androidx.media3.datasource.DataSource.Factory upstreamFactory;
    public PreviewDataSourceFactory(androidx.media3.datasource.DataSource.Factory upstreamFactory){ this.upstreamFactory=upstreamFactory; }

    @Override
    public final androidx.media3.datasource.DataSource createDataSource(){ return new PreviewDataSource(PlaybackCache.manager,upstreamFactory);}
}

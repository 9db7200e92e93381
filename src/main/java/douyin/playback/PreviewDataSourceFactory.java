package douyin.playback;

public final class PreviewDataSourceFactory implements r4.g_2 {
    public final r4.l_2 upstreamFactory;
    public PreviewDataSourceFactory(r4.l_2 upstreamFactory){ this.upstreamFactory=upstreamFactory; }

    @Override
    public final r4.h_2 a(){ return new PreviewDataSource(PlaybackCache.manager,upstreamFactory);}
}

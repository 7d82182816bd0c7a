package app.playback;

/**
 * Injector marker of MusicService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface MusicServiceInjector {
}

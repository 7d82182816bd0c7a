package app.foreground;

/**
 * Injector marker of the story upload service: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface StoryUploadInjector {
}

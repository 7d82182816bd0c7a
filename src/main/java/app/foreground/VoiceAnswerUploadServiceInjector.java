package app.foreground;

/**
 * Injector marker of VoiceAnswerUploadService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface VoiceAnswerUploadServiceInjector {
}

package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Binder that only serves callers from the same app and hands their intents to the service. */
public final class AppLocalBinder extends Binder {

  public final RequestHandler callback;

  /**
   * Constructs a new {@link AppLocalBinder} object.
   *
   * @param callback the handler of the service that this binder belongs to
   */
  public AppLocalBinder(ServiceIntentHandler callback) {
    this.callback = callback;
  }

  /** Runs the intent of the request on the service and finishes the request once done. */
  public final void handleRequest(final AppServiceConnection.BindRequest request) {
    // Callers from any other uid are rejected before any work is queued.
    if (getCallingUid() != Process.myUid()) {
      throw new SecurityException("Binding only allowed within app");
    }

    RequestHandler fis = callback;
    Intent intent = request.intent;
    // The callback must be a ServiceIntentHandler; any other RequestHandler throws
    // ClassCastException here.
    final BackgroundIntentService fisService = ((ServiceIntentHandler) fis).this$0;

    final TaskCompletionSource tcs = new TaskCompletionSource<>();

    fisService.essentialExecutor.execute(new DispatchRunnable(fisService, intent, 8, tcs));

    // The request is finished from the listener once the task completes, whatever its outcome.
    tcs.getTask().addOnCompleteListener(new SimpleExecutor(3), new TaskResultListener(request));
  }

  public interface RequestHandler {

  }
}

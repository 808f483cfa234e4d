/*
 * Shared stateless singletons for callback slots that need a do-nothing Runnable or Consumer, or a
 * Consumer that reports an unhandled error globally.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class Empties {
   public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
   public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
   public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

   public static final class ErrorConsumer implements Consumer {
      @Override
      public final void accept(Object value) throws Throwable {
         // The value must be a Throwable; it is wrapped in OnErrorNotImplementedException before
         // it goes to RxJavaPlugins.onError.
         Throwable error = (Throwable)value;
         RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
      }
   }

   public static final class EmptyConsumer implements Consumer<Object> {
      @Override
      public final void accept(Object value) {
      }

      @Override
      public final String toString() {
         return "EmptyConsumer";
      }
   }

   public static final class EmptyRunnable implements Runnable {
      @Override
      public final void run() {
      }

      @Override
      public final String toString() {
         return "EmptyRunnable";
      }
   }
}

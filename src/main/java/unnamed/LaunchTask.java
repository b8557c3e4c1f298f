package unnamed;

import kotlin.Unit;

public final class LaunchTask implements Supplier {
   public final int kind;
   public final ExportViewModel launcher;

   public LaunchTask(ExportViewModel launcher, int kind) {
      this.kind = kind;
      this.launcher = launcher;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ExportViewModel launcher = this.launcher;
      switch (kind) {
         case 0:
            launcher.deliver(FileShareUtils.exportFileName(System.currentTimeMillis()));
            break;
         default:
            launcher.deliver(new String[]{"*/*"});
      }

      return unit;
   }
}

// Remainder of MainThreadExecutor (the building file is src/pending or src/main .../unnamed/MainThreadExecutor.java):
// mode 0 (an out-of-frame executor provider as target), which nothing creates. Moved here unchanged; not compiled.
            case 0:
                {
                    OutOfFrameExecutorProvider executor = ((OutOfFrameExecutorProvider) this.target).getOutOfFrameExecutor();
                    // If the provider has no executor, the command is dropped without running.
                    if (executor != null) {
                        // The runnable is wrapped so the executor can schedule it as a function
                        // reference to run().
                        FunctionAdapter ref = new FunctionAdapter(0, command, Runnable.class, "run", "run()V", 0, 1);
                        executor.schedule(ref);
                    }
                    return;
                }


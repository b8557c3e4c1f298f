// Remainder of LambdaTag (the building file is src/pending or src/main .../unnamed/LambdaTag.java): variants 0 to 7,
// the draw steps, which nothing creates (only 8 and up are made, by the track DAO). Moved here unchanged; not compiled.
            // Variants 0 to 7 differ only in which ShadowStep they pass along with first and
            // second; the variant numbers do not follow the step numbers, so keep this mapping
            // when adding cases.
            case 0: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_8);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_13);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_11);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_12);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_9);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_10);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_7);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawStepDispatcher dispatcher = (DrawStepDispatcher) input;
                DistanceUtil.dispatchStep(dispatcher, this.first, this.second, ShadowStep.SHADOW_STEP_14);
                return Unit.INSTANCE;
            }


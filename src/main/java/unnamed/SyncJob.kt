package unnamed

// Kind 0 scrolls [owner] in the default mode; kind 1 moves it straight to [step].
class SyncJob : suspend (Any?) -> Unit {
    private val owner: LayoutInfo3
    private val kind: Int
    private val step: Int

    constructor(owner: LayoutInfo3) {
        this.kind = 0
        this.owner = owner
        this.step = 0
    }

    constructor(owner: LayoutInfo3, step: Int) {
        this.kind = 1
        this.owner = owner
        this.step = step
    }

    override suspend fun invoke(receiver: Any?) {
        // Any kind other than 0 jumps. Only the second constructor sets step.
        if (this.kind != 0) {
            owner.jumpTo(step, true)
        } else {
            owner.scroll(InputMode.Default, RequestOptions(2, null, 2))
        }
    }
}

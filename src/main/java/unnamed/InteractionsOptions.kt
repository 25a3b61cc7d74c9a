package unnamed

/** Options of the recorded interactions. */
class InteractionsOptions

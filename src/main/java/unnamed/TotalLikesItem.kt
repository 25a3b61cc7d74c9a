package unnamed

/** The ticker row that shows how many cheers all entries together got. */
class TotalLikesItem(var likes: Int)

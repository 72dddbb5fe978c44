package app.home.cardpresenter

/** The home screens' name for their row presenter (FragmentHomeContent). */
typealias HomeRowPresenter = CustomListRowPresenter

/** The section screen's name for the same row presenter (app.home2.HomeContentFragment). */
typealias SectionPresenter = CustomListRowPresenter

package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.BlogResponse

// Request block that fetches the blog (DirectoryRepository2)
internal suspend fun DirectoryRepository2.fetchBlog(): BlogResponse =
    api.blog()

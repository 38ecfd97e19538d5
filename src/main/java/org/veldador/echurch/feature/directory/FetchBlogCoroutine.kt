package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.BlogResponse

// Request block that fetches the blog (DirectoryRepository)
internal suspend fun DirectoryRepository.fetchBlog(): BlogResponse =
    api.blog(30)
